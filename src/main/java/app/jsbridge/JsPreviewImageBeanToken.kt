package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsPreviewImageBean
import za.a_2

/**
 * This class has no body. Its only content is the type argument XhJsPreviewImageBean given to a_2.
 */
class JsPreviewImageBeanToken : a_2<XhJsPreviewImageBean>()
