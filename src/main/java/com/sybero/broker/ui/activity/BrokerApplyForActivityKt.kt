package com.sybero.broker.ui.activity
