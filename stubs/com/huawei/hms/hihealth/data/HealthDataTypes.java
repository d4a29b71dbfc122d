// Stand-in for com.huawei.hms.hihealth.data.HealthDataTypes (Huawei Health Kit, not served).
package com.huawei.hms.hihealth.data;

/** The health (rather than fitness) record kinds the app reads: blood pressure. */
public final class HealthDataTypes {

    public static final DataType DT_INSTANTANEOUS_BLOOD_PRESSURE =
            new DataType("com.huawei.instantaneous.blood_pressure",
                    "systolic_pressure", "diastolic_pressure");
    public static final DataType POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS =
            new DataType("com.huawei.continuous.body.blood_pressure.statistics",
                    "systolic_pressure_avg", "diastolic_pressure_avg");

    private HealthDataTypes() {
    }
}
