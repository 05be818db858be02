/*
 * Part of the backend stand-in (see Backend.java): the calls for accounts.
 */
package backend;

class Accounts {
    private final Backend backend;

    Accounts(Backend backend) {
        this.backend = backend;
    }
}
