// Stand-in for OkHttp's ResponseBody (generated name c0): a real okhttp3.ResponseBody, handed on.
package dn;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class c0 extends ResponseBody {
    private final ResponseBody body;

    public c0(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
