/*
 * Stateless singleton factory giving SmartRefreshLayout its default footer. Each call builds a new
 * ClassicsFooter on the given context, because a view instance can belong to only one layout at a
 * time.
 */
package app.chat.callbacks;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

public final class ClassicsFooterCreator implements DefaultRefreshFooterCreator {
    public static final ClassicsFooterCreator INSTANCE = new ClassicsFooterCreator();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
