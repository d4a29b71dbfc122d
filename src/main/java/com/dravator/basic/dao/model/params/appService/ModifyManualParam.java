package com.dravator.basic.dao.model.params.appService;

/**
 * Plain request body; status is the only int, 0 until set, and every other field, image ones
 * included, is a String.
 */
public class ModifyManualParam {


    /**
     * employment : string
     * employmentInformationImg : string
     * handheldPhotoImg : string
     * idNum : string
     * idPhotoImg : string
     * idType : string
     * nationality : string
     * realName : string
     * reason : string
     * status : 1
     * workingCertificateImg : string
     */

    public String employment;
    public String employmentInformationImg;
    public String handheldPhotoImg;
    public String idNum;
    public String idPhotoImg;
    public String idType;
    public String nationality;
    public String realName;
    public String reason;
    public int status;
    public String workingCertificateImg;
}
