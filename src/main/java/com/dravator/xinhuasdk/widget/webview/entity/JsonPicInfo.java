package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * One picture of a web page, in the list that the page's script reports once its pictures have
 * loaded (WebFragment.onPicturesLoaded). The screens read nothing from it yet.
 */
public class JsonPicInfo {
}
