// Stand-in for com.huawei.hms.hihealth.data.ScopeLangItem (Huawei Health Kit, not served).
package com.huawei.hms.hihealth.data;

/**
 * The app's granted scopes with their descriptions. Never produced here (no health service), so
 * it holds nothing.
 */
public class ScopeLangItem {
}
