/*
 * Names the thirteen page-change animation styles a banner can select.
 */
package com.sybero.pbd.widget.slideshow;

/**
 * Transformer类，头部Banner使用的转换器常量
 */
public enum Transformer {
    Default,
    Alpha,
    Rotate,
    Cube,
    Flip,
    Accordion,
    ZoomFade,
    ZoomCenter,
    ZoomStack,
    Stack,
    Depth,
    Zoom,
    Scale,
}
