// The ingress is named after its file, k8s/web-ingress.yaml gives web-ingress; "service" is its backend.
def service = element.getTaggedValue('service')
"""apiVersion: networking.k8s.io/v1
kind: Ingress
metadata:
  name: ${element.name.replaceFirst(/^.*\//, '').replaceFirst(/\.yaml$/, '')}
spec:
  rules:
    - http:
        paths:
          - path: ${element.getTaggedValue('path')}
            pathType: Prefix
            backend:
              service:
                name: ${service}
                port:
                  number: ${element.getTaggedValue('port')}
"""
