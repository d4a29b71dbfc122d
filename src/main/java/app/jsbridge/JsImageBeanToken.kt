package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsImageBean
import za.a_2

/**
 * This class has no body. Its only content is the type argument XhJsImageBean given to a_2.
 */
class JsImageBeanToken : a_2<XhJsImageBean>()
