package coupon;

/**
 * The coupons chosen for a payment: their ids joined by commas and their total face value.
 */
public class CouponParam {

    public String couponIds = "";
    public int totalValue;
}
