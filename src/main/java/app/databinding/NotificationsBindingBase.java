/*
 * Abstract binding for the notifications screen, storing the login button, the empty-state view,
 * the list and the refresh layout for a concrete subclass. languageWords is a public field with no
 * setter here, so assigning it does not request a rebind by itself. There is no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioButtonView;

/** fragment_notifications: the notifications list under pull to refresh, its empty state and the login button. */
public abstract class NotificationsBindingBase extends ViewDataBinding {
    public final ElmerioButtonView btnLogin;
    public final EmptyStateView notificationEmptyState;
    public final RecyclerView rvNotifications;
    public final SwipeRefreshLayout swipeRefresh;
    public LanguageWords languageWords;

    public NotificationsBindingBase(Object bindingComponent, View root, ElmerioButtonView btnLogin, EmptyStateView notificationEmptyState, RecyclerView rvNotifications, SwipeRefreshLayout swipeRefresh) {
        // Zero local fields, so no observable values are tracked.
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
        this.notificationEmptyState = notificationEmptyState;
        this.rvNotifications = rvNotifications;
        this.swipeRefresh = swipeRefresh;
    }
}
