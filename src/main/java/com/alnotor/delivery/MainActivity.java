/*
 * Android entry activity; all behavior comes unchanged from Capacitor's BridgeActivity.
 */
package com.alnotor.delivery;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
