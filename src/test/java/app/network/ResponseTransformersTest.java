/*
 * Passes two hand-built BaseResponse3 envelopes through ResponseTransformers.parseResponse and
 * subscribes a TestObserver to each Observable it returns. A SUCCESS code must emit only the data
 * payload, and any other code must end in an ApiException that carries the envelope's mes text and
 * its code.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseResponse3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseTransformersTest {

    @Test
    public void successUnwrapsDataAndFailureCarriesServerMessage() throws Exception {
        BaseResponse3<String> ok = new BaseResponse3<>();
        ok.code = BaseResponse3.SUCCESS;
        ok.data = "payload";
        TestObserver<Object> okObserver = new TestObserver<>();
        ((Observable<Object>) ResponseTransformers.parseResponse(ok)).subscribe(okObserver);
        okObserver.assertValue("payload");

        BaseResponse3<String> failed = new BaseResponse3<>();
        // 500 stands for any code other than SUCCESS.
        failed.code = 500;
        failed.mes = "token expired";
        TestObserver<Object> failedObserver = new TestObserver<>();
        ((Observable<Object>) ResponseTransformers.parseResponse(failed)).subscribe(failedObserver);
        // A single predicate checks the exception's type, its message and its code, so a mismatch
        // in any of them fails.
        failedObserver.assertError(e -> e instanceof ApiException
                && "token expired".equals(e.getMessage()) && ((ApiException) e).getCode() == 500);
    }
}
