// Stand-in for com.alipay.face.config.OSSConfig (Alipay face verification SDK, not served).
package com.alipay.face.config;

/** Where and how the captured files are uploaded: the storage bucket, its endpoint and keys. */
public class OSSConfig {
    public String BucketName;
    public String OssEndPoint;
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String FileNamePrefix;
}
