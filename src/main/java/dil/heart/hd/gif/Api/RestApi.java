package dil.heart.hd.gif.Api;

import d.b_2;

import dil.heart.hd.gif.model.MyData;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * The search service: a GET of the absolute url, sending the app's three request headers.
 */
public interface RestApi {
    @GET
    b_2<MyData> search(@Header("X-APP-VERSION") String appVersion,
                      @Header("X-Pinterest-AppState") String appState,
                      @Header("X-Requested-With") String requestedWith,
                      @Url String url);
}
