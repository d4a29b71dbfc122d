/*
 * Holds four public strings, a user id, source id, source and device id, all set together by the
 * constructor; the field names keep the key spelling listed in the comment above them.
 */
package com.dravator.basic.dao.model.params.appService;

public class FaxianClickParam {


    /**
     * user_id : string
     * source_id : string
     * from_source : string
     * deviceId : string
     */

    public String user_id;
    public String source_id;
    public String from_source;
    public String deviceId;

    public FaxianClickParam(String user_id, String source_id, String from_source, String deviceId) {
        this.user_id = user_id;
        this.source_id = source_id;
        this.from_source = from_source;
        this.deviceId = deviceId;
    }
}
