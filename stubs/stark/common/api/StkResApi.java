// Stand-in for the vendor's server API client (stark.common.api.StkResApi): fetches the exchange
// rates from the rate service (RateServer) at the address in system property "stk.rate.url"
// (default http://127.0.0.1:18731/rates) off the main thread and answers on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import result.ResultCallback;
import stark.common.bean.StkExchangeRateList;

public class StkResApi {

    /** System property holding the rate list's address. */
    public static final String RATE_URL_KEY = "stk.rate.url";
    public static final int DEFAULT_PORT = 18731;
    public static final String DEFAULT_RATE_URL = "http://127.0.0.1:" + DEFAULT_PORT + "/rates";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * Asks the rate service for the exchange rates. callback gets (true, "", StkExchangeRateList) or
     * (false, reason, null) on the main thread, unless owner is destroyed by then.
     */
    public static void getMoneyRateList(LifecycleOwner owner, ResultCallback callback) {
        Request request = new Request.Builder().url(System.getProperty(RATE_URL_KEY, DEFAULT_RATE_URL)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(owner, callback, false, String.valueOf(e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        answer(owner, callback, false, "HTTP " + r.code(), null);
                        return;
                    }
                    answer(owner, callback, true, "", parse(r.body().string()));
                } catch (IOException | JSONException e) {
                    answer(owner, callback, false, String.valueOf(e.getMessage()), null);
                }
            }
        });
    }

    private static StkExchangeRateList parse(String json) throws JSONException {
        JSONArray array = new JSONObject(json).getJSONArray("rateList");
        StkExchangeRateList list = new StkExchangeRateList();
        list.rateList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            StkExchangeRateList.RateBean bean = new StkExchangeRateList.RateBean();
            bean.name = item.getString("name");
            bean.code = item.getString("code");
            bean.rate = item.getDouble("rate");
            list.rateList.add(bean);
        }
        return list;
    }

    private static void answer(LifecycleOwner owner, ResultCallback callback, boolean isSuccess, String msg,
                               Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(isSuccess, msg, data);
            }
        });
    }
}
