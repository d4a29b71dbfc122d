package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsShareBean
import za.a_2

/**
 * This class has no body. Its only content is the type argument XhJsShareBean given to a_2.
 */
class JsShareBeanToken : a_2<XhJsShareBean>()
