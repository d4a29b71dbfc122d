/*
 * Registers the "me" route group with ARouter by filling a map from path strings to RouteMeta
 * entries. Each entry ties a path key to a destination class and marks it as an activity or a
 * fragment. It also stores the lowercased path and the group name "me", plus either null or a map
 * of parameter names to integer type codes. The class holds no state: loadInto only writes into
 * the map it is handed. Calls don't depend on each other, and a repeat call rewrites the same
 * keys.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import appointment.LiveAppointmentFragment
import appointment.LiveNewAppointmentFragment
import com.dravator.basic.me.activity.AboutUsActivity
import com.dravator.basic.me.activity.AbroadRealNameActivity
import com.dravator.basic.me.activity.AbroadRealNameStatusActivity
import com.dravator.basic.me.activity.AccessControlActivity
import com.dravator.basic.me.activity.AnswerActivity
import com.dravator.basic.me.activity.BeansDetailActivity
import com.dravator.basic.me.activity.BindOrModifyPhoneActivity
import com.dravator.basic.me.activity.BindWechatActivity
import com.dravator.basic.me.activity.BindingCottageActivity
import com.dravator.basic.me.activity.BindingStreetActivity
import com.dravator.basic.me.activity.BrandListOpenActivity
import com.dravator.basic.me.activity.BroadcastSettingActivity
import com.dravator.basic.me.activity.BurstDetailActivity
import com.dravator.basic.me.activity.BurstListActivity
import com.dravator.basic.me.activity.BurstSubmitActivity
import com.dravator.basic.me.activity.CanteenQrPaymentActivity
import com.dravator.basic.me.activity.DefaultChannelActivity
import com.dravator.basic.me.activity.ECardOpenActivity
import com.dravator.basic.me.activity.ECardOpenBindActivity
import com.dravator.basic.me.activity.ExaminationActivity
import com.dravator.basic.me.activity.ExaminationListActivity
import com.dravator.basic.me.activity.FeedBackActivity
import com.dravator.basic.me.activity.FeedBackDetailActivity
import com.dravator.basic.me.activity.FeedBackListActivity
import com.dravator.basic.me.activity.FindPwdActivity
import com.dravator.basic.me.activity.FontSizeSettingActivity
import com.dravator.basic.me.activity.HistoryActivity
import com.dravator.basic.me.activity.IntegralDetailActivity
import com.dravator.basic.me.activity.IntegralRuleActivity
import com.dravator.basic.me.activity.InviteCodeActivity
import com.dravator.basic.me.activity.LeaveMessageActivity
import com.dravator.basic.me.activity.LightHouseActivity
import com.dravator.basic.me.activity.LiveAppointmentActivity
import com.dravator.basic.me.activity.LoginByPhoneActivity
import com.dravator.basic.me.activity.MeActivity
import com.dravator.basic.me.activity.ModifyInfoActivity
import com.dravator.basic.me.activity.ModifyPwdActivity
import com.dravator.basic.me.activity.MyCollectActivity
import com.dravator.basic.me.activity.MyCommentActivity
import com.dravator.basic.me.activity.MyEntryActivity
import com.dravator.basic.me.activity.MyMsgMergeActivity
import com.dravator.basic.me.activity.MyPrizeActivity
import com.dravator.basic.me.activity.PerfectRealNameActivity
import com.dravator.basic.me.activity.PerfectRealNameSuccessActivity
import com.dravator.basic.me.activity.PersonFollowActivity
import com.dravator.basic.me.activity.PersonHomeActivity
import com.dravator.basic.me.activity.PromotionActivity
import com.dravator.basic.me.activity.PunchTheClockActivity
import com.dravator.basic.me.activity.PushDetailActivity
import com.dravator.basic.me.activity.PushListActivity
import com.dravator.basic.me.activity.ReceivedCommentActivity
import com.dravator.basic.me.activity.RegisterByPhoneActivity
import com.dravator.basic.me.activity.ServicePoliticActivity
import com.dravator.basic.me.activity.SetPassActivity
import com.dravator.basic.me.activity.SettingActivity
import com.dravator.basic.me.activity.SettingUserInfoActivity
import com.dravator.basic.me.activity.SmartCanteenActivity
import com.dravator.basic.me.activity.SmartCanteenSuccessActivity
import com.dravator.basic.me.activity.WalletActivity
import com.dravator.basic.me.activity.WalletFailPayActivity
import com.dravator.basic.me.activity.WalletPayActivity
import com.dravator.basic.me.activity.WalletSuccessPayActivity
import com.dravator.basic.me.activity.account.AccountSettingActivity
import com.dravator.basic.me.activity.account.CashExpendListActivity
import com.dravator.basic.me.activity.account.ConsumptionDetailActivity
import com.dravator.basic.me.activity.account.DrawDetailActivity
import com.dravator.basic.me.activity.account.DrawListActivity
import com.dravator.basic.me.activity.account.DrawSuccessActivity
import com.dravator.basic.me.activity.account.DrawTypeActivity
import com.dravator.basic.me.activity.account.GoldDetailListActivity
import com.dravator.basic.me.activity.account.MyAccountActivity
import com.dravator.basic.me.activity.account.PayForgetPasswordActivity
import com.dravator.basic.me.activity.account.PayModifyPasswordActivity
import com.dravator.basic.me.activity.account.PaySettingPasswordActivity
import com.dravator.basic.me.activity.account.PrepareInAccountListActivity
import com.dravator.basic.me.activity.account.PresentListActivity
import com.dravator.basic.me.activity.account.RewardCashListActivity
import com.dravator.basic.me.activity.account.RewardGoldListActivity
import com.dravator.basic.me.activity.account.WxSettingActivity
import com.dravator.basic.me.activity.account.ZfbSettingActivity
import com.dravator.basic.me.fragment.AnswerFragment
import com.dravator.basic.me.fragment.BurstDetailFragment
import com.dravator.basic.me.fragment.BurstListFragment
import com.dravator.basic.me.fragment.CollectionFragment
import com.dravator.basic.me.fragment.CollectionMediaFragment
import com.dravator.basic.me.fragment.ExaminationListFragment
import com.dravator.basic.me.fragment.IntegralDaysTaskFragment
import com.dravator.basic.me.fragment.IntegralFragment
import com.dravator.basic.me.fragment.LeaveMessageFragment
import com.dravator.basic.me.fragment.MeFragment
import com.dravator.basic.me.fragment.MeStyle2Fragment
import com.dravator.basic.me.fragment.MeStyleHZFragment
import com.dravator.basic.me.fragment.MediaCommentFragment
import com.dravator.basic.me.fragment.NewsCommentFragment
import com.dravator.basic.me.fragment.StraitCircleCommentFragment
import com.dravator.basic.me.shot.ShotDetailsActivity
import com.dravator.basic.me.shot.VideoListFragment

/** loads [RouteMeta] */
class `ARouter$$Group$$me` : IRouteGroup {
	/**
	 * loadInto fills the caller-owned map in place and returns nothing, so the caller sees the
	 * result only through that map. Each call writes the same set of keys again, replacing any
	 * value already stored under one of them, including "/me/..." entries put there by other code.
	 * Every value comes from RouteMeta.build with arguments in this order: route type, destination
	 * class, stored path, group name, the parameter map or null, then -1 and Int.MIN_VALUE. Every
	 * entry in this method passes those last two unchanged.
	 */
	override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
		// A null map leaves nowhere to register routes, so the method returns quietly instead of
		// throwing, and no entry is written.
		if (atlas == null) return;
		// The key keeps the mixed case that callers write, while the third argument is the same
		// text lowercased. For example, "/me/AboutUsActivity" is stored with path
		// "/me/aboutusactivity". A map keyed by these strings matches case exactly, so the key
		// spelling is what callers must use. The "me" group argument matches the first segment of
		// every key in this method.
		atlas["/me/AboutUsActivity"] = RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity::class.java, "/me/aboutusactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/AnswerActivity"] = RouteMeta.build(RouteType.ACTIVITY, AnswerActivity::class.java, "/me/answeractivity", "me", null, -1, Int.MIN_VALUE);
		// Entries with null as the fifth argument declare no parameters. Most routes in this group
		// take that form.
		atlas["/me/BroadcastSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, BroadcastSettingActivity::class.java, "/me/broadcastsettingactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/BurstDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, BurstDetailActivity::class.java, "/me/burstdetailactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/BurstSubmitActivity"] = RouteMeta.build(RouteType.ACTIVITY, BurstSubmitActivity::class.java, "/me/burstsubmitactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/FeedBackActivity"] = RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity::class.java, "/me/feedbackactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/FeedBackDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, FeedBackDetailActivity::class.java, "/me/feedbackdetailactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/FeedBackListActivity"] = RouteMeta.build(RouteType.ACTIVITY, FeedBackListActivity::class.java, "/me/feedbacklistactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/FindPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity::class.java, "/me/findpwdactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/FontSizeSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, FontSizeSettingActivity::class.java, "/me/fontsizesettingactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/HistoryActivity"] = RouteMeta.build(RouteType.ACTIVITY, HistoryActivity::class.java, "/me/historyactivity", "me", null, -1, Int.MIN_VALUE);
		// RouteType.FRAGMENT, not ACTIVITY, marks this destination as a fragment. The key has no
		// "/fragment/" segment and sits among activity keys, so the path alone does not tell the
		// two kinds apart.
		atlas["/me/IntegralDaysTaskFragment"] = RouteMeta.build(RouteType.FRAGMENT, IntegralDaysTaskFragment::class.java, "/me/integraldaystaskfragment", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/LeaveMessageActivity"] = RouteMeta.build(RouteType.ACTIVITY, LeaveMessageActivity::class.java, "/me/leavemessageactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/ModifyInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY, ModifyInfoActivity::class.java, "/me/modifyinfoactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/ModifyPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity::class.java, "/me/modifypwdactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/MyCollectActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity::class.java, "/me/mycollectactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/MyCommentActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity::class.java, "/me/mycommentactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/MyEntryActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyEntryActivity::class.java, "/me/myentryactivity", "me", null, -1, Int.MIN_VALUE);
		// The key says MyMsgActivity, but the destination is PushListActivity. The route is found
		// by this key string, not by the class name. "/me/MyMsgMergeActivity" on the next line is
		// a separate route with its own class.
		atlas["/me/MyMsgActivity"] = RouteMeta.build(RouteType.ACTIVITY, PushListActivity::class.java, "/me/mymsgactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/MyMsgMergeActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyMsgMergeActivity::class.java, "/me/mymsgmergeactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/PersonFollowActivity"] = RouteMeta.build(RouteType.ACTIVITY, PersonFollowActivity::class.java, "/me/personfollowactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/PersonHomeActivity"] = RouteMeta.build(RouteType.ACTIVITY, PersonHomeActivity::class.java, "/me/personhomeactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/PromotionActivity"] = RouteMeta.build(RouteType.ACTIVITY, PromotionActivity::class.java, "/me/promotionactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/PushDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, PushDetailActivity::class.java, "/me/pushdetailactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/ReceivedCommentActivity"] = RouteMeta.build(RouteType.ACTIVITY, ReceivedCommentActivity::class.java, "/me/receivedcommentactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/RegisterByPhoneActivity"] = RouteMeta.build(RouteType.ACTIVITY, RegisterByPhoneActivity::class.java, "/me/registerbyphoneactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/SetPassActivity"] = RouteMeta.build(RouteType.ACTIVITY, SetPassActivity::class.java, "/me/setpassactivity", "me", null, -1, Int.MIN_VALUE);
		// The key says ShotDetail, while the class is ShotDetailsActivity from the shot package.
		// The map after the group name lists the parameters this route declares: each name, here
		// "SHOT_ID", maps to an integer type code. Routes given null declare none.
		atlas["/me/ShotDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, ShotDetailsActivity::class.java, "/me/shotdetailactivity", "me", mapOf(
				"SHOT_ID" to 8), -1, Int.MIN_VALUE);
		// From here the keys carry an "/activity/" segment. It is only part of the string, and the
		// lowercased path keeps it, as in "/me/activity/abroadrealnameactivity".
		atlas["/me/activity/AbroadRealNameActivity"] = RouteMeta.build(RouteType.ACTIVITY, AbroadRealNameActivity::class.java, "/me/activity/abroadrealnameactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/AbroadRealNameStatusActivity"] = RouteMeta.build(RouteType.ACTIVITY, AbroadRealNameStatusActivity::class.java, "/me/activity/abroadrealnamestatusactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/AccessControlActivity"] = RouteMeta.build(RouteType.ACTIVITY, AccessControlActivity::class.java, "/me/activity/accesscontrolactivity", "me", null, -1, Int.MIN_VALUE);
		// This key sits under the "/activity/" prefix, yet the entry is registered as
		// RouteType.FRAGMENT with AnswerFragment. Code that branches on route type therefore sees
		// a fragment here. The same holds for every other *Fragment entry under this prefix.
		atlas["/me/activity/AnswerFragment"] = RouteMeta.build(RouteType.FRAGMENT, AnswerFragment::class.java, "/me/activity/answerfragment", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/BeansDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, BeansDetailActivity::class.java, "/me/activity/beansdetailactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/BindWechatActivity"] = RouteMeta.build(RouteType.ACTIVITY, BindWechatActivity::class.java, "/me/activity/bindwechatactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/BindingCottageActivity"] = RouteMeta.build(RouteType.ACTIVITY, BindingCottageActivity::class.java, "/me/activity/bindingcottageactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/BindingStreetActivity"] = RouteMeta.build(RouteType.ACTIVITY, BindingStreetActivity::class.java, "/me/activity/bindingstreetactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/BrandListOpenActivity"] = RouteMeta.build(RouteType.ACTIVITY, BrandListOpenActivity::class.java, "/me/activity/brandlistopenactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/BurstDetailFragment"] = RouteMeta.build(RouteType.FRAGMENT, BurstDetailFragment::class.java, "/me/activity/burstdetailfragment", "me", null, -1, Int.MIN_VALUE);
		// CanteenQrPaymentActivity, SmartCanteenActivity and SmartCanteenSuccessActivity are
		// separate routes under the same prefix, and all three declare no parameters.
		atlas["/me/activity/CanteenQrPaymentActivity"] = RouteMeta.build(RouteType.ACTIVITY, CanteenQrPaymentActivity::class.java, "/me/activity/canteenqrpaymentactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/CollectionFragment"] = RouteMeta.build(RouteType.FRAGMENT, CollectionFragment::class.java, "/me/activity/collectionfragment", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/CollectionMediaFragment"] = RouteMeta.build(RouteType.FRAGMENT, CollectionMediaFragment::class.java, "/me/activity/collectionmediafragment", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/DefaultChannelActivity"] = RouteMeta.build(RouteType.ACTIVITY, DefaultChannelActivity::class.java, "/me/activity/defaultchannelactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/ECardOpenActivity"] = RouteMeta.build(RouteType.ACTIVITY, ECardOpenActivity::class.java, "/me/activity/ecardopenactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/ECardOpenBindActivity"] = RouteMeta.build(RouteType.ACTIVITY, ECardOpenBindActivity::class.java, "/me/activity/ecardopenbindactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/ExaminationActivity"] = RouteMeta.build(RouteType.ACTIVITY, ExaminationActivity::class.java, "/me/activity/examinationactivity", "me", null, -1, Int.MIN_VALUE);
		// This activity and the fragment in the next entry each declare a "type" parameter with
		// code 3. Each route keeps its own map instance, so editing one map leaves the other
		// unchanged.
		atlas["/me/activity/ExaminationListActivity"] = RouteMeta.build(RouteType.ACTIVITY, ExaminationListActivity::class.java, "/me/activity/examinationlistactivity", "me", mapOf(
				"type" to 3), -1, Int.MIN_VALUE);
		atlas["/me/activity/ExaminationListFragment"] = RouteMeta.build(RouteType.FRAGMENT, ExaminationListFragment::class.java, "/me/activity/examinationlistfragment", "me", mapOf(
				"type" to 3), -1, Int.MIN_VALUE);
		// IntegralDetailActivity is an activity route, while IntegralFragment just below is a
		// fragment route. Their keys differ only in the class name, and the route type decides
		// which kind each one is.
		atlas["/me/activity/IntegralDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, IntegralDetailActivity::class.java, "/me/activity/integraldetailactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/IntegralFragment"] = RouteMeta.build(RouteType.FRAGMENT, IntegralFragment::class.java, "/me/activity/integralfragment", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/IntegralRuleActivity"] = RouteMeta.build(RouteType.ACTIVITY, IntegralRuleActivity::class.java, "/me/activity/integralruleactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/InviteCodeActivity"] = RouteMeta.build(RouteType.ACTIVITY, InviteCodeActivity::class.java, "/me/activity/invitecodeactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/LeaveMessageFragment"] = RouteMeta.build(RouteType.FRAGMENT, LeaveMessageFragment::class.java, "/me/activity/leavemessagefragment", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/LightHouseActivity"] = RouteMeta.build(RouteType.ACTIVITY, LightHouseActivity::class.java, "/me/activity/lighthouseactivity", "me", null, -1, Int.MIN_VALUE);
		// LiveAppointmentActivity is imported from the me activity package, unlike the two
		// appointment fragments registered near the end.
		atlas["/me/activity/LiveAppointmentActivity"] = RouteMeta.build(RouteType.ACTIVITY, LiveAppointmentActivity::class.java, "/me/activity/liveappointmentactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/MediaCommentFragment"] = RouteMeta.build(RouteType.FRAGMENT, MediaCommentFragment::class.java, "/me/activity/mediacommentfragment", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/MyPrizeActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyPrizeActivity::class.java, "/me/activity/myprizeactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/NewsCommentFragment"] = RouteMeta.build(RouteType.FRAGMENT, NewsCommentFragment::class.java, "/me/activity/newscommentfragment", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/PerfectRealNameActivity"] = RouteMeta.build(RouteType.ACTIVITY, PerfectRealNameActivity::class.java, "/me/activity/perfectrealnameactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/PerfectRealNameSuccessActivity"] = RouteMeta.build(RouteType.ACTIVITY, PerfectRealNameSuccessActivity::class.java, "/me/activity/perfectrealnamesuccessactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/PunchTheClockActivity"] = RouteMeta.build(RouteType.ACTIVITY, PunchTheClockActivity::class.java, "/me/activity/punchtheclockactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/ServicePoliticActivity"] = RouteMeta.build(RouteType.ACTIVITY, ServicePoliticActivity::class.java, "/me/activity/servicepoliticactivity", "me", null, -1, Int.MIN_VALUE);
		// SettingActivity lives under "/me/activity/", while AccountSettingActivity lives under
		// "/me/activity/account/". The keys are distinct, so each one resolves to its own class.
		atlas["/me/activity/SettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, SettingActivity::class.java, "/me/activity/settingactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/SettingUserInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY, SettingUserInfoActivity::class.java, "/me/activity/settinguserinfoactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/SmartCanteenActivity"] = RouteMeta.build(RouteType.ACTIVITY, SmartCanteenActivity::class.java, "/me/activity/smartcanteenactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/SmartCanteenSuccessActivity"] = RouteMeta.build(RouteType.ACTIVITY, SmartCanteenSuccessActivity::class.java, "/me/activity/smartcanteensuccessactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/StraitCircleCommentFragment"] = RouteMeta.build(RouteType.FRAGMENT, StraitCircleCommentFragment::class.java, "/me/activity/straitcirclecommentfragment", "me", null, -1, Int.MIN_VALUE);
		// The four wallet routes (WalletActivity, WalletFailPayActivity, WalletPayActivity and
		// WalletSuccessPayActivity) all declare no parameters, unlike the draw routes in the
		// account block below.
		atlas["/me/activity/WalletActivity"] = RouteMeta.build(RouteType.ACTIVITY, WalletActivity::class.java, "/me/activity/walletactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/WalletFailPayActivity"] = RouteMeta.build(RouteType.ACTIVITY, WalletFailPayActivity::class.java, "/me/activity/walletfailpayactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/WalletPayActivity"] = RouteMeta.build(RouteType.ACTIVITY, WalletPayActivity::class.java, "/me/activity/walletpayactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/WalletSuccessPayActivity"] = RouteMeta.build(RouteType.ACTIVITY, WalletSuccessPayActivity::class.java, "/me/activity/walletsuccesspayactivity", "me", null, -1, Int.MIN_VALUE);
		// Keys under "/me/activity/account/" point at classes from the account subpackage, so that
		// segment mirrors the package. The lowercased path keeps all three segments.
		atlas["/me/activity/account/AccountSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity::class.java, "/me/activity/account/accountsettingactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/account/CashExpendListActivity"] = RouteMeta.build(RouteType.ACTIVITY, CashExpendListActivity::class.java, "/me/activity/account/cashexpendlistactivity", "me", null, -1, Int.MIN_VALUE);
		// Here "detailBean" carries code 11, but PresentListActivity below declares a parameter
		// with the same name and code 10. Codes belong to each route's own map, so a matching name
		// does not imply a matching code.
		atlas["/me/activity/account/ConsumptionDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, ConsumptionDetailActivity::class.java, "/me/activity/account/consumptiondetailactivity", "me", mapOf(
				"detailBean" to 11), -1, Int.MIN_VALUE);
		// This map declares three parameters: "drawTarget" and "drawType" share code 3, and
		// "payConfig" has 10. Names must be unique within one map, because mapOf keeps only the
		// last value given for a repeated key.
		atlas["/me/activity/account/DrawDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, DrawDetailActivity::class.java, "/me/activity/account/drawdetailactivity", "me", mapOf(
				"drawTarget" to 3,
				"payConfig" to 10,
				"drawType" to 3), -1, Int.MIN_VALUE);
		// "payConfig" and "drawType" repeat here with the same codes as in DrawDetailActivity.
		// "userAccount" is added with code 10, the same code that RewardCashListActivity and
		// RewardGoldListActivity give it.
		atlas["/me/activity/account/DrawListActivity"] = RouteMeta.build(RouteType.ACTIVITY, DrawListActivity::class.java, "/me/activity/account/drawlistactivity", "me", mapOf(
				"payConfig" to 10,
				"userAccount" to 10,
				"drawType" to 3), -1, Int.MIN_VALUE);
		// This is the largest parameter map in the method, with five names. "drawCount" has code
		// 7, and this is the only place that code appears here; the other four names reuse codes 3
		// and 10.
		atlas["/me/activity/account/DrawSuccessActivity"] = RouteMeta.build(RouteType.ACTIVITY, DrawSuccessActivity::class.java, "/me/activity/account/drawsuccessactivity", "me", mapOf(
				"drawTarget" to 3,
				"payConfig" to 10,
				"drawType" to 3,
				"drawRadio" to 3,
				"drawCount" to 7), -1, Int.MIN_VALUE);
		// DrawTypeActivity declares the same "payConfig" and "drawType" pair with the same codes
		// as the draw detail and draw list routes.
		atlas["/me/activity/account/DrawTypeActivity"] = RouteMeta.build(RouteType.ACTIVITY, DrawTypeActivity::class.java, "/me/activity/account/drawtypeactivity", "me", mapOf(
				"payConfig" to 10,
				"drawType" to 3), -1, Int.MIN_VALUE);
		// GoldDetailListActivity declares no parameters, while the reward list routes below each
		// declare "userAccount".
		atlas["/me/activity/account/GoldDetailListActivity"] = RouteMeta.build(RouteType.ACTIVITY, GoldDetailListActivity::class.java, "/me/activity/account/golddetaillistactivity", "me", null, -1, Int.MIN_VALUE);
		// "displayBottom" carries code 0. The same code appears for "BIND_PHONE", "ONE_LOGIN" and
		// "FROM_ACTIVITY" on later routes.
		atlas["/me/activity/account/MyAccountActivity"] = RouteMeta.build(RouteType.ACTIVITY, MyAccountActivity::class.java, "/me/activity/account/myaccountactivity", "me", mapOf(
				"displayBottom" to 0), -1, Int.MIN_VALUE);
		atlas["/me/activity/account/PayForgetPasswordActivity"] = RouteMeta.build(RouteType.ACTIVITY, PayForgetPasswordActivity::class.java, "/me/activity/account/payforgetpasswordactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/account/PayModifyPasswordActivity"] = RouteMeta.build(RouteType.ACTIVITY, PayModifyPasswordActivity::class.java, "/me/activity/account/paymodifypasswordactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/account/PaySettingPasswordActivity"] = RouteMeta.build(RouteType.ACTIVITY, PaySettingPasswordActivity::class.java, "/me/activity/account/paysettingpasswordactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/account/PrepareInAccountListActivity"] = RouteMeta.build(RouteType.ACTIVITY, PrepareInAccountListActivity::class.java, "/me/activity/account/prepareinaccountlistactivity", "me", null, -1, Int.MIN_VALUE);
		// This uses the same parameter name as ConsumptionDetailActivity above, but code 10
		// instead of 11.
		atlas["/me/activity/account/PresentListActivity"] = RouteMeta.build(RouteType.ACTIVITY, PresentListActivity::class.java, "/me/activity/account/presentlistactivity", "me", mapOf(
				"detailBean" to 10), -1, Int.MIN_VALUE);
		// RewardCashListActivity and RewardGoldListActivity in the next entry declare the same
		// single parameter: "userAccount" with code 10.
		atlas["/me/activity/account/RewardCashListActivity"] = RouteMeta.build(RouteType.ACTIVITY, RewardCashListActivity::class.java, "/me/activity/account/rewardcashlistactivity", "me", mapOf(
				"userAccount" to 10), -1, Int.MIN_VALUE);
		atlas["/me/activity/account/RewardGoldListActivity"] = RouteMeta.build(RouteType.ACTIVITY, RewardGoldListActivity::class.java, "/me/activity/account/rewardgoldlistactivity", "me", mapOf(
				"userAccount" to 10), -1, Int.MIN_VALUE);
		// WxSettingActivity and ZfbSettingActivity close the account block, and both pass null for
		// the parameter map.
		atlas["/me/activity/account/WxSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, WxSettingActivity::class.java, "/me/activity/account/wxsettingactivity", "me", null, -1, Int.MIN_VALUE);
		atlas["/me/activity/account/ZfbSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, ZfbSettingActivity::class.java, "/me/activity/account/zfbsettingactivity", "me", null, -1, Int.MIN_VALUE);
		// From here the keys use short names that start lowercase and differ from the class names.
		// For example, "/me/bindPhone" opens BindOrModifyPhoneActivity. Uppercase sorts before
		// lowercase, which is why these come after the "/me/activity/..." block. That order
		// matters only to a map that keeps insertion order.
		atlas["/me/bindPhone"] = RouteMeta.build(RouteType.ACTIVITY, BindOrModifyPhoneActivity::class.java, "/me/bindphone", "me", null, -1, Int.MIN_VALUE);
		// "/me/burstActivity" is paired with BurstListActivity, so the class name does not appear
		// in the key.
		atlas["/me/burstActivity"] = RouteMeta.build(RouteType.ACTIVITY, BurstListActivity::class.java, "/me/burstactivity", "me", null, -1, Int.MIN_VALUE);
		// "/me/burstFragment" is paired with BurstListFragment as a FRAGMENT, next to
		// "/me/burstActivity" for the activity. The two keys differ only in their suffix, and that
		// suffix decides which class and route type a caller reaches.
		atlas["/me/burstFragment"] = RouteMeta.build(RouteType.FRAGMENT, BurstListFragment::class.java, "/me/burstfragment", "me", null, -1, Int.MIN_VALUE);
		// These destinations come from the appointment package rather than com.dravator.basic.me.
		// They still register under the "me" group because the key starts with "/me/" and the
		// group argument is "me".
		atlas["/me/fragment/LiveAppointmentFragment"] = RouteMeta.build(RouteType.FRAGMENT, LiveAppointmentFragment::class.java, "/me/fragment/liveappointmentfragment", "me", null, -1, Int.MIN_VALUE);
		// This follows the same pattern as the entry above, with LiveNewAppointmentFragment. The
		// "/fragment/" segment exists only in the key, while RouteType.FRAGMENT is what marks the
		// kind.
		atlas["/me/fragment/LiveNewAppointmentFragment"] = RouteMeta.build(RouteType.FRAGMENT, LiveNewAppointmentFragment::class.java, "/me/fragment/livenewappointmentfragment", "me", null, -1, Int.MIN_VALUE);
		// LoginByPhoneActivity declares two parameters, "BIND_PHONE" and "ONE_LOGIN", and both
		// have code 0.
		atlas["/me/loginByPhone"] = RouteMeta.build(RouteType.ACTIVITY, LoginByPhoneActivity::class.java, "/me/loginbyphone", "me", mapOf(
				"BIND_PHONE" to 0,
				"ONE_LOGIN" to 0), -1, Int.MIN_VALUE);
		// "/me/meActivity" opens MeActivity and declares no parameters, unlike the first two "me"
		// fragments that follow.
		atlas["/me/meActivity"] = RouteMeta.build(RouteType.ACTIVITY, MeActivity::class.java, "/me/meactivity", "me", null, -1, Int.MIN_VALUE);
		// MeFragment and MeStyle2Fragment in the next entry both declare "FROM_ACTIVITY" with code
		// 0. MeStyleHZFragment declares none, so only the first two routes carry that parameter.
		atlas["/me/meFragment"] = RouteMeta.build(RouteType.FRAGMENT, MeFragment::class.java, "/me/mefragment", "me", mapOf(
				"FROM_ACTIVITY" to 0), -1, Int.MIN_VALUE);
		atlas["/me/meStyle2Fragment"] = RouteMeta.build(RouteType.FRAGMENT, MeStyle2Fragment::class.java, "/me/mestyle2fragment", "me", mapOf(
				"FROM_ACTIVITY" to 0), -1, Int.MIN_VALUE);
		// MeStyleHZFragment is registered with a null parameter map, unlike its two neighbours.
		atlas["/me/meStyleHZFragment"] = RouteMeta.build(RouteType.FRAGMENT, MeStyleHZFragment::class.java, "/me/mestylehzfragment", "me", null, -1, Int.MIN_VALUE);
		// In the last entry, VideoListFragment comes from the shot package, as ShotDetailsActivity
		// does, and declares "channel" with code 10. The method then ends without a return value,
		// because the caller reads the filled map.
		atlas["/me/videoListFragment"] = RouteMeta.build(RouteType.FRAGMENT, VideoListFragment::class.java, "/me/videolistfragment", "me", mapOf(
				"channel" to 10), -1, Int.MIN_VALUE);
	}
}
