package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsShareBean
import com.google.gson.reflect.TypeToken
/**
 * This class has no body. Its only content is the type argument XhJsShareBean given to TypeToken.
 */
class JsShareBeanToken : TypeToken<XhJsShareBean>()
