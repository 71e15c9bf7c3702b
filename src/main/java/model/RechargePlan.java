package model;

/**
 * One recharge plan of an operator in a circle, as parsed by PlansResponseListener. detail and
 * validity may be empty; talktime may be null when the plan gives none.
 */
public final class RechargePlan {
    public final String detail;
    public final Integer price;
    public final String updated;
    public final String validity;
    public final Double talktime;

    public RechargePlan(String detail, Integer price, String updated, String validity, Double talktime) {
        this.detail = detail;
        this.price = price;
        this.updated = updated;
        this.validity = validity;
        this.talktime = talktime;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getPrice() {
        return price;
    }

    public String getUpdated() {
        return updated;
    }

    public String getValidity() {
        return validity;
    }

    public Double getTalktime() {
        return talktime;
    }
}
