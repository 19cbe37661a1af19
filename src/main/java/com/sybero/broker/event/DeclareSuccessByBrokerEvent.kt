/*
 * Field-less marker class; its type alone is the signal when instantiated.
 */
package com.sybero.broker.event

class DeclareSuccessByBrokerEvent
