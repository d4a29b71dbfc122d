// Stand-in for com.huawei.hms.hihealth.data.Field (Huawei Health Kit, not served).
package com.huawei.hms.hihealth.data;

/** One named value of a health data type, such as "steps" or "avg". */
public class Field {

    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
