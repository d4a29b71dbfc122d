/*
 * A Room type converter that stores a ServiceBean column as its Gson JSON string and rebuilds it
 * from that string when read.
 */
package ui;

import androidx.room.TypeConverter;

import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.google.gson.Gson;

public class ServiceBeanConverter {
    /**
     * A single Gson instance is reused for both directions of the conversion.
     */
    public Gson jsonHelper = new Gson();

    @TypeConverter
    public String serialize(ServiceBean serviceBean) {
        return jsonHelper.toJson(serviceBean);
    }

    @TypeConverter
    public ServiceBean deserialize(String json) {
        return jsonHelper.fromJson(json, ServiceBean.class);
    }
}
