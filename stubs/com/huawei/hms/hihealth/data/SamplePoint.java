// Stand-in for com.huawei.hms.hihealth.data.SamplePoint (Huawei Health Kit, not served).
package com.huawei.hms.hihealth.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** One health record: its type, its time span and a value per field. */
public class SamplePoint {

    private final DataType dataType;
    private final long startNanos;
    private final long endNanos;
    private final Map<String, Object> values = new HashMap<>();

    public SamplePoint(DataType dataType, long startMillis, long endMillis) {
        this.dataType = dataType;
        this.startNanos = TimeUnit.MILLISECONDS.toNanos(startMillis);
        this.endNanos = TimeUnit.MILLISECONDS.toNanos(endMillis);
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public SamplePoint setFieldValue(Field field, Object value) {
        values.put(field.getName(), value);
        return this;
    }

    /** The field's value, or null when the record holds none. */
    public Object getFieldValue(Field field) {
        return values.get(field.getName());
    }
}
