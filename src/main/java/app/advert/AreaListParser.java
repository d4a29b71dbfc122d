/*
 * Turns a Retrofit response holding a JSON array of areas into an AreaListBean. On success each
 * array element becomes an AreaBean through JsonUtils and the list is stored with an OK status. On
 * an error response the error body, status code and a false success flag are copied in. JSON and
 * I/O failures are printed, and the bean is returned in whatever state it had reached.
 */
package app.advert;

import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

import app.jsbridge2.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaListParser {
    public static AreaListBean parseAreas(retrofit2.Response<ResponseBody> response) {
        AreaListBean newData = new AreaListBean();
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body, so it can be consumed only this once.
                String json = response.body().string();
                JSONArray jsonArray = new JSONArray(json);
                List<AreaBean> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    AreaBean bean = JsonUtils.fromJson(object.toString(), AreaBean.class);
                    list.add(bean);
                }
                // Status and list are set only after every element has parsed, so a failure
                // part-way leaves the bean with no areas and no OK status.
                newData.statusOK();
                newData.setAreas(list);
            } else {
                newData._response = response.errorBody().string();
                newData._responseCode = response.code();
                newData._success = false;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return newData;
    }
}
