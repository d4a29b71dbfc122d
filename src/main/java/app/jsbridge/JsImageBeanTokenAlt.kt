package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsImageBean
import com.google.gson.reflect.TypeToken
/**
 * Declares the same TypeToken<XhJsImageBean> binding as JsImageBeanToken, under a separate class name.
 */
class JsImageBeanTokenAlt : TypeToken<XhJsImageBean>()
