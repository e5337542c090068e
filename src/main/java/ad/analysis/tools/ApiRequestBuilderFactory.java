/*
 * Zero-argument function that creates a new ApiRequestBuilder on each invoke and fills in its app
 * key and app ID from the shared config as it stands at that moment.
 */
package ad.analysis.tools;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiRequestBuilderFactory extends Lambda<ApiRequestBuilder> implements Function0<ApiRequestBuilder> {
    public static final ApiRequestBuilderFactory INSTANCE = new ApiRequestBuilderFactory();

    public ApiRequestBuilderFactory() {
        super(0);
    }

    @Override
    public final ApiRequestBuilder invoke() {
        ApiRequestBuilder apiRequestBuilder = new ApiRequestBuilder();
        apiRequestBuilder.setAppKey(AppContextHolder.INSTANCE.getConfig().getAppKey());
        apiRequestBuilder.setAppId(AppContextHolder.INSTANCE.getConfig().getAppId());
        return apiRequestBuilder;
    }
}
