/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.galrevio.elshabah.model.db.agent.search;

public class AgentDetails {
}
