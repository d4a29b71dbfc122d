// Stand-in for com.huawei.hms.hihealth.data.SampleSet (Huawei Health Kit, not served).
package com.huawei.hms.hihealth.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The records of one type that a read returned. */
public class SampleSet {

    private final DataType dataType;
    private final List<SamplePoint> samplePoints = new ArrayList<>();

    public SampleSet(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<SamplePoint> getSamplePoints() {
        return Collections.unmodifiableList(samplePoints);
    }

    public boolean isEmpty() {
        return samplePoints.isEmpty();
    }
}
