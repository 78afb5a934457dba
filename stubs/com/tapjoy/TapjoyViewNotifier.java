// Stand-in for the TapJoy SDK (see TapjoyConnect).
package com.tapjoy;

public interface TapjoyViewNotifier {
    void viewWillOpen(int viewType);
    void viewDidOpen(int viewType);
    void viewWillClose(int viewType);
    void viewDidClose(int viewType);
}
