package model.holder;

/**
 * 封装一个int类型的值。
 */
public class ValueHolder {
    // 存储的int类型值
    public int value;
}
