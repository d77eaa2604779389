/*
 * Static helpers: one builds a RestApi implementation against a fixed base URL, one rewrites an
 * image URL to a width that fits the screen, and the rest read screen size and show a toast.
 * initRetrofit runs its steps in order: a logging interceptor, then a client with timeouts, then a
 * base URL check, then a converter made from a gson object, and finally a dynamic proxy of
 * RestApi. No state is kept between calls, so each call builds a new client and proxy.
 */
package dil.heart.hd.gif.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import b.b.a_2;
import b.t;
import b.x;

import com.b.a.e;

import d.m;
import d.m$1;
import d.o;

import dil.heart.hd.gif.Api.RestApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Global {
  public static RestApi initRetrofit(Context context) {
    // initilize retrofit
    a_2 loggingInterceptor = new a_2();
    int level = a_2.a_3.d;
    // A level of 0 is rejected with the message meant for a null level.
    if (level == 0) {
      throw new NullPointerException("level == null. Use Level.NONE instead.");
    }
    loggingInterceptor.a = level;

    x.a_2 clientBuilder = new x.a_2();
    clientBuilder.e.add(loggingInterceptor);
    // Two builder fields get 10-second timeouts and a third gets 30 seconds, each passed under the
    // name timeout.
    clientBuilder.x_2 = x.a_2.a("timeout", 10L, TimeUnit.SECONDS);
    clientBuilder.z = x.a_2.a("timeout", 10L, TimeUnit.SECONDS);
    clientBuilder.y = x.a_2.a("timeout", 30L, TimeUnit.SECONDS);
    x client = new x(clientBuilder);

    m.a_2 retrofitBuilder = new m.a_2();
    // parse and validate the base URL
    o.a("https://www.pinterest.com/", "baseUrl == null");
    t baseUrl = t.e("https://www.pinterest.com/");
    // Parsing that yields null becomes an IllegalArgumentException that carries the URL text.
    if (baseUrl == null) {
      throw new IllegalArgumentException(new StringBuilder("Illegal URL: ").append("https://www.pinterest.com/")
              .toString());
    }
    o.a(baseUrl, "baseUrl == null");
    List<String> pathSegments = baseUrl.d;
    // A trailing slash leaves the last path segment empty, so any base URL whose last segment has
    // text is rejected.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    retrofitBuilder.c = baseUrl;
    e gson = new e();
    d.a.a.a_2 converterFactory = new d.a.a.a_2(gson);
    retrofitBuilder.d_4.add(o.a(converterFactory, "factory == null"));
    retrofitBuilder.b = o.a(o.a(client, "client == null"), "factory == null");

    // build the service instance
    if (retrofitBuilder.c == null) {
      throw new IllegalStateException("Base URL required.");
    }
    b.e.a_2 configuredCallFactory = retrofitBuilder.b;
    // A new default instance is used only when no call factory was configured, and that default
    // would lack the timeouts and interceptor set above.
    b.e.a_2 callFactory = configuredCallFactory == null ? new x() : configuredCallFactory;
    Executor configuredExecutor = retrofitBuilder.f;
    Executor callbackExecutor = configuredExecutor == null ? retrofitBuilder.a.b() : configuredExecutor;
    // The builder's lists are copied, and the factory made from the callback executor is appended
    // after any configured ones.
    List adapterFactories = new ArrayList<>(retrofitBuilder.e);
    adapterFactories.add(retrofitBuilder.a.a(callbackExecutor));
    ArrayList converterFactories = new ArrayList<>(retrofitBuilder.d_4);
    m retrofit = new m(callFactory, retrofitBuilder.c, converterFactories, adapterFactories, callbackExecutor, retrofitBuilder.g);
    o.a(RestApi.class);
    if (retrofit.f) {
      retrofit.a(RestApi.class);
    }
    // Every RestApi method call is routed through the m$1 handler, which holds the built object
    // and the interface class.
    return (RestApi) Proxy.newProxyInstance(RestApi.class.getClassLoader(), new Class[]{RestApi.class},
            new m$1(retrofit, RestApi.class));

  }

  public static final Pattern PATTERN = Pattern.compile("__w-((?:-?\\d+)+)__");

  /**
   * Example with a screen width of 600: a URL containing __w-236-474-736__ has widths 236 and 474
   * skipped as too small, 736 is chosen, and the match is replaced with w736.
   */
  public static String getUrl(String src) {
    Matcher m = PATTERN.matcher(src);
    if (m.find()) {
      String[] resolutions = m.group(1).split("-");
      int max = 0;
      for (String resolution : resolutions) {
        max = Integer.parseInt(resolution);
        // The loop stops at the first width at least as wide as the screen; if none is, max ends
        // as the last listed width.
        if (max >= getScreenWidth()) break;
      }
      // replaceFirst swaps the whole match, underscores included, while a width of 0 leaves src
      // unchanged.
      return max > 0 ? m.replaceFirst("w" + max) : src;
    }
    return src;
  }

  public static int getScreenWidth() {
    // The value comes from system resources, so it is the whole display's width, not the width of
    // any one window.
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  public static int getScreenHeight() {
    return Resources.getSystem().getDisplayMetrics().heightPixels;
  }
  public static void showToast(Context context,String msg){
    Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
  }
}
