/*
 * Empty message whose type alone is the signal, since it carries no data.
 */
package com.sybero.pbd.entity.event;

public class ExamRefreshEvent {
}
