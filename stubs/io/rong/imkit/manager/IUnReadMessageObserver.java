/** Stand-in for RongCloud IM 2.x (io.rong.imkit.manager): in-process, no server. */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
