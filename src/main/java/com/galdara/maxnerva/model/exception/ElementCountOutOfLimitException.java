package com.galdara.maxnerva.model.exception;

/**
 * 元素个数超出限制的异常
 */

public class ElementCountOutOfLimitException extends RuntimeException {
}
