/*
 * Part of the backend stand-in (see Backend.java): the calls for quota, loans and loan records.
 */
package backend;

class Loans {
    private final Backend backend;

    Loans(Backend backend) {
        this.backend = backend;
    }
}
