package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean
import com.google.gson.reflect.TypeToken
/**
 * This class has no body. Its only content is the type argument XhJsSendMailBean given to TypeToken.
 */
class JsSendMailBeanToken : TypeToken<XhJsSendMailBean>()
