package com.dravator.basic.dao.model.response.user;

/**
 * Int fields default to 0, which matches none of the contentType codes 1 to 12 listed below.
 */
public class SysMsgChildEntity {

    public String id;
    public int contentType;  //内容及跳转类型，1 扣分   2 乘车记录  3 资讯   4 用户评论  5 用户回复   6 审核结果    7 实名认证   8 用户反馈  9 用户余额表  10系统升级  11随堂任务   12订单
    public String contentId; //内容id（扣分场景，乘车记录id；评论场景，评论id；资讯 资讯id；订单，订单id）
    public String msgCode;
    public int msgType;
    public int status;
    public String jumpUrl;
    public String createTime;
    public String content;



}
