// Stand-in for com.alipay.face.network.model.ValidateParams (Alipay face verification SDK, not
// served): what a finished capture sends to the verification server.
package com.alipay.face.network.model;

import android.graphics.Bitmap;

import com.alipay.drabelio.toyger.face.ToygerFaceAttr;

/** The request that asks the server to verify a captured face; setters chain. */
public class ValidateParams {

    public int env;
    public String zimId;
    public String metaInfo;
    public String ossVerifyVideo;
    public String ossVerifyVideoMd5;
    public String ossFaceFile;
    public String ossPhotinusMetaFile;
    public String ossPhotinusVideoFile;
    public Bitmap faceBitmap;
    public byte[] faceImage;
    public ToygerFaceAttr faceAttr;
    public OCRInfo ocrInfo;
    public String faceInfo;

    public ValidateParams setEnv(int env) {
        this.env = env;
        return this;
    }

    public ValidateParams setZimId(String zimId) {
        this.zimId = zimId;
        return this;
    }

    public ValidateParams setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ValidateParams setOssVerifyVideo(String name) {
        this.ossVerifyVideo = name;
        return this;
    }

    public ValidateParams setOssVerifyVideoMd5(String md5) {
        this.ossVerifyVideoMd5 = md5;
        return this;
    }

    public ValidateParams setOssFaceFile(String name) {
        this.ossFaceFile = name;
        return this;
    }

    public ValidateParams setOssPhotinusMetaFile(String name) {
        this.ossPhotinusMetaFile = name;
        return this;
    }

    public ValidateParams setOssPhotinusVideoFile(String name) {
        this.ossPhotinusVideoFile = name;
        return this;
    }

    public ValidateParams setFaceImage(Bitmap bitmap) {
        this.faceBitmap = bitmap;
        return this;
    }

    public ValidateParams setFaceImage(byte[] image) {
        this.faceImage = image;
        return this;
    }

    public ValidateParams setFaceAttr(ToygerFaceAttr faceAttr) {
        this.faceAttr = faceAttr;
        return this;
    }

    public ValidateParams setOcrInfo(OCRInfo ocrInfo) {
        this.ocrInfo = ocrInfo;
        return this;
    }

    public ValidateParams setFaceInfo(String faceInfo) {
        this.faceInfo = faceInfo;
        return this;
    }
}
