/*
 * One-method contract for work that computes and returns a result.
 */
package task;

public interface DataCallable<R> {

    R call();

}
