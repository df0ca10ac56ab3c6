// Stands in for Fast Android Networking's Priority (not served).
package request;

public enum RequestPriority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
