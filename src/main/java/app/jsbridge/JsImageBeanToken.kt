package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsImageBean
import com.google.gson.reflect.TypeToken
/**
 * This class has no body. Its only content is the type argument XhJsImageBean given to TypeToken.
 */
class JsImageBeanToken : TypeToken<XhJsImageBean>()
