/*
 * Part of the backend stand-in (see Backend.java): the calls for payments.
 */
package backend;

class Pay {
    private final Backend backend;

    Pay(Backend backend) {
        this.backend = backend;
    }
}
