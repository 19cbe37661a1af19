/*
 * Pairs an integer flag with a View, carried together as one event object.
 */
package com.sybero.broker.event

import android.view.View

class DeclareByBrokerEvent(
    var isInformationForm: Int,
    var showAtLocationViewByBroker: View
)
