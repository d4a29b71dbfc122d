// Stand-in for com.huawei.hms.hihealth.DataController (Huawei Health Kit, not served).
package com.huawei.hms.hihealth;

import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SampleSet;

import app.task.HealthTask;

/** Reads health records. Nothing is recorded on this device, so every read finds an empty set. */
public class DataController {

    /** Days are yyyyMMdd numbers, both ends included. */
    public HealthTask<SampleSet> readDailySummation(DataType dataType, int startDay, int endDay) {
        return HealthTask.forResult(new SampleSet(dataType));
    }
}
