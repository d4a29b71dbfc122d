package ui;

import androidx.room.TypeConverter;

import com.dravator.basic.dao.model.response.user.ServiceBean;

/**
 * Room stores ServiceBean values as strings through this pair, and each direction must reverse the
 * other.
 */
public class ServiceBeanConverter {
    public ua.e_2 jsonHelper = new ua.e_2();

    @TypeConverter
    public String serialize(ServiceBean serviceBean) {
        return jsonHelper.C(serviceBean);
    }

    @TypeConverter
    public ServiceBean deserialize(String json) {
        return jsonHelper.n(json, ServiceBean.class);
    }
}
