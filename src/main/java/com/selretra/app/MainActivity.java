/*
 * Declares the app's activity with an empty body, so all behavior comes from Capacitor's
 * BridgeActivity.
 */
package com.selretra.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
