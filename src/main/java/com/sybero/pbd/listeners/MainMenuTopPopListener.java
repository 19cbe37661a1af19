/*
 * Single callback reporting which position was chosen, as an int.
 */
package com.sybero.pbd.listeners;

/**
 * 顶部弹出菜单选择
 */
public interface MainMenuTopPopListener {
    void onSelect(int position);
}
