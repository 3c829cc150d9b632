package com.lanbevio.htc.view;

/**
 * Declared as a field of ShouyeHuodong and never filled.
 */
public class ModelMore {
}
