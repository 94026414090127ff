/*
 * Stateless singleton factory giving SmartRefreshLayout its default header. Each call builds a new
 * ClassicsHeader on the given context, because a view instance can belong to only one layout at a
 * time.
 */
package app.chat.callbacks;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class ClassicsHeaderCreator implements DefaultRefreshHeaderCreator {
    public static final ClassicsHeaderCreator INSTANCE = new ClassicsHeaderCreator();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
