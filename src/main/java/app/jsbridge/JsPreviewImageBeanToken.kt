package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsPreviewImageBean
import com.google.gson.reflect.TypeToken
/**
 * This class has no body. Its only content is the type argument XhJsPreviewImageBean given to TypeToken.
 */
class JsPreviewImageBeanToken : TypeToken<XhJsPreviewImageBean>()
