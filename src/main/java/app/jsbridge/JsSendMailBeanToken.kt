package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean
import za.a_2

/**
 * This class has no body. Its only content is the type argument XhJsSendMailBean given to a_2.
 */
class JsSendMailBeanToken : a_2<XhJsSendMailBean>()
