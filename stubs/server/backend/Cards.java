/*
 * Part of the backend stand-in (see Backend.java): the calls for bank cards.
 */
package backend;

class Cards {
    private final Backend backend;

    Cards(Backend backend) {
        this.backend = backend;
    }
}
