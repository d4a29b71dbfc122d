package io;

/**
 * Base type of the presenters of the push message screen's MVP contract.
 */
public interface BasePresenter {
}
